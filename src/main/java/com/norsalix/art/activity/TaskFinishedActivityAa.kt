/*
 * Runs one of two actions on the owning TaskFinishedActivityA's outer object, chosen by kind; kind
 * 1 also sets an image from t and resets J.
 */
package com.norsalix.art.activity

class TaskFinishedActivityAa(val kind: Int, val owner: Any) : Runnable{

    override fun run() {
        when (kind) {
            0 -> {
                (owner as TaskFinishedActivityA).outer.l()
            }
            1 -> {
                (owner as TaskFinishedActivityA).outer.l()
                owner.outer.d().setImageBitmap(owner.outer.t?.get())

                owner.outer.J?.a()
                // J.a() runs once, then J is nulled so a later run finds nothing to call.
                owner.outer.J = null
                if (owner.outer.h != null && !owner.outer.h!!.b.a()) {
                    owner.outer.h?.a()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
