/*
 * A mutable HTTP request description holding a URL, method, headers, body, a job as execution
 * context and a typed attribute map. The timeout config lives inside that map rather than in a
 * field of its own.
 */
package com.ixvonix.lib

class RequestBuilder2 : RequestBuilder {
    val url = UrlBuilder()
    var method = HttpMethod.DEFAULT
    override val headers = HttpHeaders()
    var body: Any = EmptyBody
    var executionContext = FlowUtils.createJob()

    val attributes = AttributeMap()
    var timeoutAttributes: HttpTimeoutConfig?
        get() = attributes.getOrNull(TimeoutAttribute.KEY) as HttpTimeoutConfig?
        set(value) {
            if (value != null) {
                attributes.put(TimeoutAttribute.KEY, value)
            } else {
                attributes.asMap().remove(TimeoutAttribute.KEY)
            }
        }

    /**
     * Copies another builder into this one; headers are appended to any already present, and
     * attributes are copied key by key over a snapshot of the source's keys.
     */
    fun copyFrom(builder: RequestBuilder2) {
        method = builder.method
        body = builder.body
        timeoutAttributes = builder.timeoutAttributes
        url.takeFrom(builder.url)
        url.pathSegments = url.pathSegments

        headers.appendAll(builder.headers)
        builder.attributes.asMap().keys.toList().forEach { key ->
            @Suppress("UNCHECKED_CAST")
            val typedKey = key as TypedKey<Any>
            attributes.put(typedKey, builder.attributes.get(typedKey))
        }
    }
}
