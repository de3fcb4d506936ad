package cz.fenvinia.app.user.repository

/**
 * Declares no members; callers need the concrete implementation to run the query.
 */
interface PaymentCompetitionRepository
