/*
 * Wraps the module_list JSON array as a list of Module, which is empty when the key is missing.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ModuleList(@JsonField(name = ["module_list"]) var modulesList: List<Module> = emptyList())
