/*
 * Builds the compiled selection set for the accountsSendVerificationEmail mutation. Its non-null
 * result is either a success payload or an ErrorV1Payload. The two private lists describe the
 * nested selections, and the public list combines them into the root field.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.GraphQLBoolean
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsSendVerificationEmailV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

object SendVerificationEmailMutationSelections {
  /**
   * Fields read when the result is an AccountsSendVerificationEmailV1Payload: only the non-null
   * Boolean success.
   */
  private val __onAccountsSendVerificationEmailV1Payload = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
  /**
   * __typename lets the response show which of the two inline fragments matched. The
   * ErrorV1Payload branch takes its fields from AuthErrorV1PayloadFragmentSelections.__root.
   */
  private val __onAccountsSendVerificationEmailV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsSendVerificationEmailV1Payload",
      possibleTypes = listOf("AccountsSendVerificationEmailV1Payload")
    
    ).selections(__onAccountsSendVerificationEmailV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )
  /**
   * The input argument is bound to the variable named input. This list must stay below the private
   * lists, because object properties initialize top to bottom and it reads both of them.
   */
  val __accountsSendVerificationEmail = listOf(
    CompiledField.Builder(
      name = "accountsSendVerificationEmail", 
      type = IAccountsSendVerificationEmailV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsSendVerificationEmail_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsSendVerificationEmailV1PayloadErrorV1Payload)
    .build()
    
  )
}
