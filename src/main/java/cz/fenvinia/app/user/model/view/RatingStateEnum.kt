/*
 * Lists the three rating states: none, liked or disliked.
 */
package cz.fenvinia.app.user.model.view

enum class RatingStateEnum {
  NONE,
  LIKED,
  DISLIKED
}
