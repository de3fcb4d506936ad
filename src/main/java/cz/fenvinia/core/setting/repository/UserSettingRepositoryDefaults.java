/*
 * Forwards a call to UserSettingRepository.updateUserSetting after replacing with null each of its
 * nine value arguments whose bit is set in mask, so callers can omit any subset. A non-null marker
 * throws UnsupportedOperationException instead. The continuation passes through untouched, so the
 * returned object is whatever the repository's suspend call returns.
 */
package cz.fenvinia.core.setting.repository;

import cz.fenvinia.core.setting.user.PaymentMethod;

import kotlin.coroutines.Continuation;

public abstract class UserSettingRepositoryDefaults {
   public static Object updateUserSetting(
           UserSettingRepository repository,
           PaymentMethod method,
           Integer firstNumber,
           String firstText,
           String secondText,
           Boolean firstFlag,
           String thirdText,
           String fourthText,
           Integer secondNumber,
           Boolean secondFlag,
           Continuation continuation,
           int mask,
           Object marker
   ) {
      if (marker != null) {
         // Checked before the mask, so a refused call never reaches the repository.
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUserSetting");
      } else {
         // Each set bit in mask replaces the matching argument with its default (null)
         method = (mask & 1) != 0 ? null : method;
         firstNumber = (mask & 2) != 0 ? null : firstNumber;
         firstText = (mask & 4) != 0 ? null : firstText;
         secondText = (mask & 8) != 0 ? null : secondText;
         firstFlag = (mask & 16) != 0 ? null : firstFlag;
         thirdText = (mask & 32) != 0 ? null : thirdText;
         fourthText = (mask & 64) != 0 ? null : fourthText;
         secondNumber = (mask & 128) != 0 ? null : secondNumber;
         secondFlag = (mask & 256) != 0 ? null : secondFlag;
         // Example: mask 385 sets bits 1, 128 and 256, which nulls method, secondNumber and
         // secondFlag. Mask 511 nulls all nine.
         return repository.updateUserSetting(method, firstNumber, firstText, secondText, firstFlag, thirdText, fourthText, secondNumber, secondFlag, continuation);
      }
   }
}
