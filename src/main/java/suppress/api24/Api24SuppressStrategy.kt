@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package suppress.api24

import android.os.Build
import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom
import suppress.AddSuppressedStrategy

/**
 * android 24 及以上返回 [PlatformThreadLocalRandom] 的策略
 *
 */
open class Api24SuppressStrategy : AddSuppressedStrategy() {

    /**
     * 判断当前sdk版本
     *
     * @param version 判断比较的sdk版本
     * @return boolean 是否大于或者等于 sdk版本(读取不到版本时为 true)
     */
    private fun isSdkVersionAtLeast(version: Int): Boolean {
        //判断sdk的版本  大于等于
        return Api24SdkVersionHolder.sdkInt == null || Api24SdkVersionHolder.sdkInt!! >= version
    }

    override fun defaultPlatformRandom(): Random {

        // From API 24, or when the SDK version can't be read, PlatformThreadLocalRandom is returned. Older versions
        // defer to the parent.
        return if (isSdkVersionAtLeast(Build.VERSION_CODES.N)) {
            PlatformThreadLocalRandom()
        } else {
            super.defaultPlatformRandom()
        }
    }

    /**
     * This uses the same lookup as the parent's holder but keeps its own cached copy. Reflection
     * lets the lookup fail into null when android.os.Build is absent, instead of throwing.
     */
    object Api24SdkVersionHolder {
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
