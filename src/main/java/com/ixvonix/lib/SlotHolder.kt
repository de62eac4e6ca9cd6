package com.ixvonix.lib

/** Four values filled in one by one by a job and read back together when it ends. */
class SlotHolder {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
}
