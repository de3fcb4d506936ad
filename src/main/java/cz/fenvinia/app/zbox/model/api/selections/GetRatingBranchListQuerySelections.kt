/*
 * Describes the selection tree of the rating branch list query: one non-null root object holding a
 * non-null list of non-null branch entries. Each entry carries package and branch ids, a name and
 * a DateTime pickup time. The query takes no arguments and uses no fragments, so no __typename is
 * selected.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.type.DateTime
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.RatingBranchesListBranchV1Payload
import cz.fenvinia.app.zbox.model.api.type.RatingBranchesListV1Payload

object GetRatingBranchListQuerySelections {
  /**
   * branches is declared before ratingBranchList because that list reads it while the object is
   * initialized.
   */
  private val branches = listOf(
    CompiledField.Builder(
      name = "packageId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "branchId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pickedUpOn",
      type = DateTime.type.notNull()
    ).build()
  )

  private val ratingBranchList = listOf(
    CompiledField.Builder(
      name = "branches",
      type = RatingBranchesListBranchV1Payload.type.notNull().list().notNull()
    ).selections(branches).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratingBranchList",
      type = RatingBranchesListV1Payload.type.notNull()
    ).selections(ratingBranchList).build()
  )
}
