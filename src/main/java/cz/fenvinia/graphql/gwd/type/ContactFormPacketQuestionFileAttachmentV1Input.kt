package cz.fenvinia.graphql.gwd.type

/**
 * Holds a file's type, name and content, all as strings.
 */
data class ContactFormPacketQuestionFileAttachmentV1Input(
  val fileType: String,
  val fileName: String,
  val content: String
)
