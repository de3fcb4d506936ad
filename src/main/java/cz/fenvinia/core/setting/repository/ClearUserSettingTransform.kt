/*
 * Replaces whatever user setting is stored with a fresh default UserSetting.
 */
package cz.fenvinia.core.setting.repository

import cz.fenvinia.core.setting.user.UserSetting

internal class ClearUserSettingTransform : suspend (UserSetting) -> UserSetting {
    override suspend fun invoke(setting: UserSetting): UserSetting = UserSetting()
}
