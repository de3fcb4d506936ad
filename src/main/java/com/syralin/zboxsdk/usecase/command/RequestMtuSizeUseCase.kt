/*
 * Declares an empty public contract for requesting an MTU size.
 */
package com.syralin.zboxsdk.usecase.command

interface RequestMtuSizeUseCase
