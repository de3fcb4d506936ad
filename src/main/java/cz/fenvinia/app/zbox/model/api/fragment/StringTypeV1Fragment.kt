/*
 * Holds a type name and a single string, decoded by StringTypeV1FragmentImpl_ResponseAdapter.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 0)
data class StringTypeV1Fragment(
  public val __typename: String,
  public val stringValue: String,
) : Fragment.Data
