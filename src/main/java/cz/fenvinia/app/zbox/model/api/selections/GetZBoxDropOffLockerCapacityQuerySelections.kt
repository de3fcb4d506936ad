/*
 * Describes the selection tree of the drop-off locker capacity query. Its root field takes the
 * input variable and returns a nullable object. That object holds four parts: locker identity,
 * capacity totals with per-size slots, an address, and an available reservation count. Each nested
 * list is declared ahead of the list that references it, since object properties are set in source
 * order.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.type.GraphQLInt
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityAddressV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityCapacityV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityLockerV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityV1Payload

object GetZBoxDropOffLockerCapacityQuerySelections {
  private val locker = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "friendlyName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * There is one entry per slot size: free and total are integer counts and size is a string, all
   * non-null. The capacity list below pairs this list with the overall slotsTotal and slotsFree.
   */
  private val slots = listOf(
    CompiledField.Builder(
      name = "free",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val capacity = listOf(
    CompiledField.Builder(
      name = "slotsTotal",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slotsFree",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slots",
      type = ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload.type.notNull().list().notNull()
    ).selections(slots).build()
  )

  /**
   * Only name lacks notNull, so an address may come back without a name, while city, street,
   * country and postalCode are declared non-null.
   */
  private val address = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All four children are non-null, but they are present only when the nullable root object itself
   * is returned.
   */
  private val zBoxDropOffGetLockerCapacity = listOf(
    CompiledField.Builder(
      name = "locker",
      type = ZBoxDropOffGetLockerCapacityLockerV1Payload.type.notNull()
    ).selections(locker).build(),
    CompiledField.Builder(
      name = "capacity",
      type = ZBoxDropOffGetLockerCapacityCapacityV1Payload.type.notNull()
    ).selections(capacity).build(),
    CompiledField.Builder(
      name = "address",
      type = ZBoxDropOffGetLockerCapacityAddressV1Payload.type.notNull()
    ).selections(address).build(),
    CompiledField.Builder(
      name = "availableReservationCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Unlike the other root fields in these selections, this field's type has no notNull wrapper, so
   * the whole result may be null. Its single input argument is bound to the operation variable of
   * the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zBoxDropOffGetLockerCapacity",
      type = ZBoxDropOffGetLockerCapacityV1Payload.type
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()))
        .selections(zBoxDropOffGetLockerCapacity)
        .build()
  )
}
