/*
 * Lets callers of AppSettingRepository.updateAppSetting leave out any of its seven value
 * arguments. A bit mask selects which arguments are replaced by null before the call is forwarded
 * with the same continuation. A non-null marker is refused with UnsupportedOperationException
 * before any argument is touched.
 */
package cz.fenvinia.core.setting.repository;

import cz.fenvinia.core.util.CountryEnum;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class AppSettingRepositoryDefaults {
   public static Object updateAppSetting$default(
           AppSettingRepository repository,
           List list,
           Boolean firstFlag,
           Long longValue,
           Integer intValue,
           CountryEnum country,
           String text,
           Boolean secondFlag,
           Continuation continuation,
           int mask,
           Object marker
   ) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateAppSetting");
      } else {
         // Each set bit in mask replaces the matching argument with its default (null)
         list = (mask & 1) != 0 ? null : list;
         firstFlag = (mask & 2) != 0 ? null : firstFlag;
         longValue = (mask & 4) != 0 ? null : longValue;
         intValue = (mask & 8) != 0 ? null : intValue;
         country = (mask & 16) != 0 ? null : country;
         text = (mask & 32) != 0 ? null : text;
         secondFlag = (mask & 64) != 0 ? null : secondFlag;
         // Example: mask 5 sets bits 1 and 4, which nulls list and longValue and forwards the
         // other five unchanged. Bits of value 128 and above have no effect here.
         return repository.updateAppSetting(list, firstFlag, longValue, intValue, country, text, secondFlag, continuation);
      }
   }
}
