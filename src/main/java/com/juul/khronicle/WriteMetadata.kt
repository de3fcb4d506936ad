/*
 * Declares an empty marker interface, so implementers must provide no members.
 */
package com.juul.khronicle

public interface WriteMetadata
