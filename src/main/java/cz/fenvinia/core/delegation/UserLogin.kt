package cz.fenvinia.core.delegation

/**
 * The interface is implemented by UserLoginImpl.
 */
interface UserLogin
