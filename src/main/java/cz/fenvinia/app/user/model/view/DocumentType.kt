/*
 * Two document kinds, used by document list entries to pick how each opens.
 */
package cz.fenvinia.app.user.model.view

enum class DocumentType {
    PDF, WEB
}
