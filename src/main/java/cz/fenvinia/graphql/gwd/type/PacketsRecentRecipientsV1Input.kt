package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * Input for querying recent recipients.
 */
public data class PacketsRecentRecipientsV1Input(
  public val searchText: String,
  public val sortingType: PacketsRecentRecipientsSortingTypeV1Input,
  public val skip: Optional<Int?>,
  public val take: Optional<Int?>,
)
