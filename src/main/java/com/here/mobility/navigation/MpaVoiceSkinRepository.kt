/*
 * Resolves a Voice to a HERE voice skin and can make it the current navigation voice, all wrapped
 * in an RxJava Single. installVoice calls downloadSkin, which first refreshes the shared
 * VoiceCatalog and then turns the voice into a catalog id, either through byLocale or directly
 * from a fixed id. If the skin is already local it is emitted at once; otherwise
 * tryToDownloadVoice checks the id against the catalog list and downloads it. Catalog failures
 * reach the subscriber as a VoiceCatalogException carrying the catalog error.
 */
package com.here.mobility.navigation

import com.here.android.mpa.guidance.NavigationManager
import com.here.android.mpa.guidance.VoiceCatalog
import com.here.android.mpa.guidance.VoicePackage
import com.here.android.mpa.guidance.VoiceSkin
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Locale

/**
 * The [VoiceSkinRepository] implementation for the Here Maps API.
 */
internal class MpaVoiceSkinRepository : VoiceSkinRepository {
    private fun downloadSkin(voice: Voice): Single<VoiceSkin> {
        return Single.create(
            SingleOnSubscribe<VoiceSkin> { newSubscriber ->
                val catalog = VoiceCatalog.getInstance()
                // Each subscription triggers a fresh catalog download, and the id is resolved only
                // after it finishes, since byLocale and containsId both read catalogList.
                catalog.downloadCatalog(VoiceCatalog.OnDownloadDoneListener { code ->
                    if (code == VoiceCatalog.Error.NONE) {

                        val id: Long = when (voice) {
                            is LocaleVoice -> {
                                // When no locale matches, the id becomes -1, which then fails the
                                // containsId check in tryToDownloadVoice unless the catalog lists
                                // that id.
                                byLocale(catalog, voice.locale)?.id ?: -1
                            }

                            is FixedVoiceId -> {
                                voice.voiceId
                            }
                        }
                        logD("navigation voice set to: ${id}")

                        if (!catalog.isLocalVoiceSkin(id)) {
                            tryToDownloadVoice(catalog, id, newSubscriber, code)
                        } else {
                            newSubscriber.onSuccess(catalog.getLocalVoiceSkin(id))
                        }
                    } else {
                        if (!newSubscriber.isDisposed) {
                            newSubscriber.onError(VoiceCatalogException(code))
                        }
                    }
                })

            }
        )
    }

    class VoiceCatalogException(
        error: VoiceCatalog.Error,
        message: String = "Error while accessing voice catalog ${error.name}"
    ) : RuntimeException(message) {
        /**
         * Redeclared so that message is a non-null String rather than Throwable's nullable one.
         */
        override val message: String = message
    }

    private fun containsId(voiceCatalog: VoiceCatalog, id: Long): Boolean {
        return voiceCatalog.catalogList.any { it.id == id }
    }

    private fun tryToDownloadVoice(
        catalog: VoiceCatalog,
        id: Long,
        newSubscriber: SingleEmitter<VoiceSkin>,
        code: VoiceCatalog.Error
    ) {
        // Only ids present in the catalog list are requested; any other id becomes an UNKNOWN
        // error instead of a download attempt.
        if (containsId(catalog, id)) {
            catalog.downloadVoice(
                id,
                VoiceCatalog.OnDownloadDoneListener { downloadCode ->
                    if (downloadCode == VoiceCatalog.Error.NONE) {
                        newSubscriber.onSuccess(catalog.getLocalVoiceSkin(id))
                    } else {
                        if (!newSubscriber.isDisposed) {
                            newSubscriber.onError(VoiceCatalogException(downloadCode))
                        }
                    }
                }
            )
        } else {
            if (!newSubscriber.isDisposed) {
                newSubscriber.onError(
                    VoiceCatalogException(
                        VoiceCatalog.Error.UNKNOWN, "Can not download voice, " +
                                "because it is not part of the catalog"
                    )
                )
            }
        }
    }

    override fun installVoice(voice: Voice, setAsCurrentNavigationVoice: Boolean): Single<Unit> {
        return downloadSkin(voice)
            .doOnSuccess { skin ->
                if (setAsCurrentNavigationVoice) {
                    val navigationManager = NavigationManager.getInstance()
                    navigationManager.voiceSkin = skin
                }
            }
            .map { _ -> }
    }

    private fun byLocale(
        catalog: VoiceCatalog, locale: Locale,
        ttsPreferred: Boolean = true
    ): VoicePackage? {
        val catalogList = catalog.catalogList
        // The exact tag is matched first; for example, Locale.US gives en-US. If no package has
        // that tag, the fallback below compares against en alone.
        val matchingVoices = catalogList.filter {
            it.bcp47Code == locale.toLanguageTag()
        }.toMutableList()

        // fall back to the language alone if no voice matches the full language tag
        if (matchingVoices.isEmpty()) {
            matchingVoices.addAll(
                catalog.catalogList.filter { it.bcp47Code == locale.language }
            )
        }

        if (matchingVoices.isEmpty()) {
            return null
        }

        // With several matches and ttsPreferred, the first TTS package wins, falling back to the
        // first match if none is TTS.
        return if (matchingVoices.size == 1 || !ttsPreferred) {
            return matchingVoices[0]
        } else {
            return matchingVoices.firstOrNull { it.isTts } ?: matchingVoices[0]
        }
    }
}
