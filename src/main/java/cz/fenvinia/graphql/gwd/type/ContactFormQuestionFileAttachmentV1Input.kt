package cz.fenvinia.graphql.gwd.type

/**
 * Same fileType, fileName and content shape as the packet question attachment input.
 */
data class ContactFormQuestionFileAttachmentV1Input(
  val fileType: String,
  val fileName: String,
  val content: String
)
