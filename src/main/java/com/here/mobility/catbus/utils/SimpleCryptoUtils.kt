/*
 * Hashes, encrypts and decrypts strings through SimpleCrypto, using an iteration count taken from
 * the chosen strength and a master password read from the app's manifest meta-data.
 * initMasterPassword must run before encrypt or decrypt, or getMasterPassword throws
 * IllegalStateException; hash needs no password.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.here.mobility.catbus.framework.logE
import com.here.mobility.simplecrypto.SimpleCrypto

internal class SimpleCryptoUtils {
    enum class EncryptionStrength(val iterations : Int) {
        FAST(1),
        STRONG(1815)
    }


    companion object {

        /**
         * Shared process-wide; stays null until initMasterPassword finds the meta-data string.
         */
        private var resolvedMasterPassword : String? = null

        /**
         * Logs and returns null if the package cannot be found, so initMasterPassword falls
         * through to its throw.
         */
        private fun getApplicationMetaData(context: Context): Bundle? {
            try {
                val ai = context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                return ai?.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                logE("NameNotFoundException in getApplicationMetaData", e)
            }

            return null
        }

        fun hash(value: String, strength : EncryptionStrength = EncryptionStrength.FAST) : String {
            return SimpleCrypto.hash(value, strength.iterations)
        }

        /**
         * Resolves the password first, so it throws before encrypting if initMasterPassword has
         * not run.
         */
        fun encrypt(value: String, strength : EncryptionStrength = EncryptionStrength.FAST) : String {
            return SimpleCrypto.encrypt(value, getMasterPassword(), strength.iterations)
        }

        fun decrypt(encryptedValue: String, strength : EncryptionStrength = EncryptionStrength.FAST) : String {
            return SimpleCrypto.decrypt(encryptedValue, getMasterPassword(), strength.iterations)
        }

        internal fun getMasterPassword() : String {
            return resolvedMasterPassword ?: throw IllegalStateException()
        }

        /**
         * Throws when the meta-data or its string entry is absent; a later successful call
         * replaces the stored password.
         */
        fun initMasterPassword(context: Context) {
            getApplicationMetaData(context)?.run {
                getString("com.here.mobility.encoded.timestamp")?.let {
                    resolvedMasterPassword = it
                    return // return since resolved
                }
            }

            throw IllegalStateException() // if we get here, resolution failed
        }

    }


}
