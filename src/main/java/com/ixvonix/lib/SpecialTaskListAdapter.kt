package com.ixvonix.lib

/** The list fragment's name for the special list's adapter (the list keyed "ra3KHGX2fm", under a header). */
typealias SpecialTaskListAdapter = HeaderTaskListAdapter

/** The list fragment's name for the uploads page's adapter. */
typealias UgcTaskListAdapter = UgcTaskAdapter
