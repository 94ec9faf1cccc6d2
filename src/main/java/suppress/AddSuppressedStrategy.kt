/*
 * Sends Kotlin's suppressed-exception handling to Throwable.addSuppressed on KitKat or later, and
 * to the inherited implementation below that. The SDK level is read once by reflection, and if it
 * can't be read, isAtLeastSdk returns true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package suppress

import android.os.Build
import kotlin.internal.PlatformImplementations

/**
 * android addSuppressed策略
 *
 */
open class AddSuppressedStrategy : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * 判断当前sdk版本
     *
     * @param version 判断比较的sdk版本
     * @return boolean 是否大于或者等于 sdk版本(读取不到版本时为 true)
     */
    fun isAtLeastSdk(version: Int): Boolean {
        //判断sdk的版本  大于等于
        return SdkVersionHolder.sdkInt == null || SdkVersionHolder.sdkInt!! >= version
    }

    /**
     * sdkInt is null when SDK_INT is missing, is not a positive Int, or when reflection throws.
     */
    object SdkVersionHolder {
        @JvmField
        val sdkInt = try {
            (Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] as? Int)
                ?.takeIf { it > 0 }
        } catch (e: Throwable) {
            // swallow any exception
            null
        }
    }
}
