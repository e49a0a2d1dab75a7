package com.yandex.metrica.identifiers.impl

import android.content.Intent

object s {
    /**
     * The intent that binds the Huawei identifier service.
     */
    fun a(): Intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid")
}
