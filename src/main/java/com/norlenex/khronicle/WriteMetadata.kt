/*
 * Declares an empty marker interface, so implementers must provide no members.
 */
package com.norlenex.khronicle

public interface WriteMetadata
