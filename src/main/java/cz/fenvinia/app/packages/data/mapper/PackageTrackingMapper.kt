package cz.fenvinia.app.packages.data.mapper

import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.app.packages.domain.package_tracking.model.FormattingArgument
import cz.fenvinia.app.packages.domain.package_tracking.model.PacketsTrackingModel
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingRecord
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingSection
import cz.fenvinia.core_ui.util.TextSegment

/**
 * Helper function to build a list of TextSegments from a formatted message.
 * It splits the message by the "%s" placeholders and pairs them with the corresponding arguments.
 *
 * @param messageFormatted The formatted message string that contains "%s" placeholders.
 * @param formattingArguments The list of formatting arguments that contain the name and URL.
 * @return A list of TextSegments that represent the parts of the text and links.
 */
private fun buildMessageSegments(
    messageFormatted: String,
    formattingArguments: List<FormattingArgument>
): List<TextSegment> {
    // Example: "Číslo %s, viz %s" with arguments [A, B] gives Regular("Číslo "), Link(A),
    // Regular(", viz "), Link(B). Arguments fill placeholders in list order, so callers must pass
    // them already sorted.
    val segments = mutableListOf<TextSegment>()
    var remainingMessage = messageFormatted

    formattingArguments.forEach { argument ->
        val placeholderIndex = remainingMessage.indexOf("%s")

        // Once no "%s" is left, every later argument is skipped as well, so surplus arguments are
        // dropped. Surplus placeholders stay as a literal "%s" in the trailing Regular text.
        if (placeholderIndex != -1) {
            // Add any text before the placeholder as a regular segment
            if (placeholderIndex > 0) {
                // Reached only for a non-empty prefix, so a placeholder at the start, or two
                // adjacent placeholders, never produces an empty Regular segment.
                val textBeforePlaceholder = remainingMessage.substring(0, placeholderIndex)
                segments.add(TextSegment.Regular(textBeforePlaceholder))
            }

            // Add the link segment for the argument
            segments.add(TextSegment.Link(argument.name, argument.url))

            // Update remainingMessage to remove the portion up to the placeholder.
            // Also, drop the placeholder ("%s") itself so it's not processed again.
            remainingMessage = remainingMessage.substring(placeholderIndex + 2)
        } else {
            // No placeholder left for this argument; go on with the next one.
            return@forEach
        }
    }

    // Add the remaining text after the last placeholder, if any, as a regular segment.
    if (remainingMessage.isNotEmpty()) {
        segments.add(TextSegment.Regular(remainingMessage))
    }

    // An empty messageFormatted yields an empty list, because no placeholder is found and no
    // trailing text is added.
    return segments
}


private fun GetPacketTrackingQuery.FormattingArgument.toFormattingArgument(): FormattingArgument {
    return FormattingArgument(
        order = this.order,
        name = this.name,
        url = this.url
    )
}

/**
 * Maps the `OnPacketsTrackingV1Payload` object from the GraphQL response into a domain-specific `PacketsTrackingModel`.
 * This function converts the `OnPacketsTrackingV1Payload` and its nested properties into a simplified and structured `PacketsTrackingModel`.
 *
 * @receiver [OnPacketsTrackingV1Payload] The source object representing the tracking details of a packet.
 * @return [PacketsTrackingModel] A model that encapsulates tracking details, including sections and records.
 */
fun GetPacketTrackingQuery.OnPacketsTrackingV1Payload.toPacketsTrackingModel(): PacketsTrackingModel {
    return PacketsTrackingModel(
        trackingSections = this.trackingSections
            .map { trackingSectionEntry ->
                trackingSectionEntry.toTrackingSection()
            }.sortedBy {
                // sortedBy is stable, so sections with equal order keep the sequence they arrived
                // in.
                it.order
            },
    )
}

/**
 * Converts a [GetPacketTrackingQuery.TrackingSection] into a [TrackingSection].
 *
 * @receiver [GetPacketTrackingQuery.TrackingSection] The source object representing a section of tracking information.
 * @return [TrackingSection] The converted object in the domain-specific format.
 */
private fun GetPacketTrackingQuery.TrackingSection.toTrackingSection(): TrackingSection {
    return TrackingSection(
        title = this.title,
        perex = this.perex,
        order = this.order,
        trackingRecords = this.trackingRecords.map {
            it.toTrackingRecord()
        }.sortedBy {
            it.order
        }

    )
}

/**
 * Converts a [GetPacketTrackingQuery.TrackingRecord] into a [TrackingRecord].
 *
 * @receiver [GetPacketTrackingQuery.TrackingRecord] The source object representing a tracking record.
 * @return [TrackingRecord] The converted object in the domain-specific format.
 */
private fun GetPacketTrackingQuery.TrackingRecord.toTrackingRecord(): TrackingRecord {
    // Sorted so that the first argument fills the first "%s", and so on. buildMessageSegments
    // matches by position, not by the order value.
    val trackingFormattingArguments = this.formattingArguments.map {
        it.toFormattingArgument()
    }.sortedBy {
        it.order
    }

    return TrackingRecord(
        timestamp = this.timestamp,
        order = this.order,
        message = this.message,
        messageFormatted = this.messageFormatted,
        formattedSegments = if (trackingFormattingArguments.isEmpty()) {
            // With no arguments the text is kept whole as one segment, so any "%s" in it is shown
            // literally.
            listOf(
                TextSegment.Regular(
                    this.messageFormatted
                )
            )
        } else {
            buildMessageSegments(
                messageFormatted = this.messageFormatted,
                formattingArguments = trackingFormattingArguments
            )
        },
    )
}
