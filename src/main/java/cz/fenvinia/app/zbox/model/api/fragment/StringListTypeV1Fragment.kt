/*
 * Holds a type name and a list of strings, decoded by
 * StringListTypeV1FragmentImpl_ResponseAdapter.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 8)
data class StringListTypeV1Fragment(
  public val __typename: String,
  public val stringListValue: List<String>,
) : Fragment.Data
