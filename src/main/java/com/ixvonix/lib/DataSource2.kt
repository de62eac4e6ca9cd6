package com.ixvonix.lib

/** The content of a data source node (SourceWrapper2). */
data class DataSource2(override val id: String? = null) : NodeContent
