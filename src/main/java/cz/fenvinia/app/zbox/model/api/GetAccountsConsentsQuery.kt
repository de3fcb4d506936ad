/*
 * Describes an argument-free GraphQL query that fetches the account's consent settings, nested as
 * sections, groups and individual consents. The Apollo runtime reads id(), document() and name()
 * to identify the request. Because there are no variables, nothing is written for them. The
 * runtime then parses the reply through the generated response adapter into Data, and rootField()
 * supplies the compiled selection tree. The single result field carries __typename plus two
 * nullable fragment views: the consents payload or the shared error payload.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.GetAccountsConsentsQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.GetAccountsConsentsQuerySelections

/**
 * A plain class, since it has no properties; equality is defined by hand further down.
 */
class GetAccountsConsentsQuery : Query<GetAccountsConsentsQuery.Data> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { }

    override fun adapter(): Adapter<Data> = GetAccountsConsentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Query.type)
            .selections(GetAccountsConsentsQuerySelections.__root)
            .build()
    }

    data class Data(
        val accountsGetConsents: AccountsGetConsents,
    ) : Query.Data

    data class AccountsGetConsents(
        val __typename: String,
        val dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
    )

    /**
     * With no state, every instance is equal and shares one hash; for example, two separate
     * GetAccountsConsentsQuery() objects compare equal.
     */
    override fun equals(other: Any?) = other is GetAccountsConsentsQuery
    override fun hashCode() = GetAccountsConsentsQuery::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
            "e1b19154100f269466be7f0f9894e243888a7c3105caae60aff51572a36e80c6"
        val OPERATION_DOCUMENT: String
            get() = "query GetAccountsConsents { accountsGetConsents { __typename ...dataAccountsConsentsV1Payload ...dataErrorV1PayloadFragment } }  fragment dataAccountsConsentsV1Payload on AccountsConsentsV1Payload { country language consentSections { order name consentGroups { order type name description isRequired isGranted isEditable analyticsConsentModeNames consents { order parentType type name isRequired isGranted isVisible isEditable } } } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
        const val OPERATION_NAME: String = "GetAccountsConsents"
    }
}
