/*
 * Models a message as an optional type plus optional UiText; Error, Success and OldDesign each fix
 * their type and require text.
 */
package cz.fenvinia.core_ui.util

import cz.fenvinia.core.model.UiText

sealed class Message(val messageType: MessageType?, val message: UiText?) {
    enum class MessageType {
        ERROR,
        INFO,
        SUCCESS,
        OLD_DESIGN,
    }

    class Info protected constructor() : Message(null, null)
    class Error(message: UiText) : Message(MessageType.ERROR, message)
    class Success(message: UiText) : Message(MessageType.SUCCESS, message)
    class OldDesign(message: UiText) : Message(MessageType.OLD_DESIGN, message)
}
