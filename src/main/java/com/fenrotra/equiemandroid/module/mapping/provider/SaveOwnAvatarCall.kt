/*
 * Saves the avatar URL through the lazily resolved client, returning the success flag or null.
 */
package com.fenrotra.equiemandroid.module.mapping.provider

import com.fenrotra.equiemandroid.module.network.api.client.ProfileClientService

suspend fun saveOwnAvatarCall(avatarUrl: String, client: Lazy<ProfileClientService>): Boolean? = client.value.saveOwnAvatar(avatarUrl).data?.success
