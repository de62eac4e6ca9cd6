package com.ixvonix.lib

import android.view.View

/**
 * Values kept by string key: the parsed templates a layout refers to by name, and the view ids
 * given to layout ids (the same id always gets the same view id).
 */
class KeyedStore(@JvmField val entries: MutableMap<String, JsonTemplate> = HashMap()) : TemplateProvider {
    private val viewIds = HashMap<String, Int>()

    override fun get(templateId: String): JsonTemplate? = entries[templateId]

    fun getViewId(id: String): Int = synchronized(viewIds) { viewIds.getOrPut(id) { View.generateViewId() } }
}
