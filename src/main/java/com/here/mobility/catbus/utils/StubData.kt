/*
 * Builds placeholder cover image URLs from numeric image indices.
 */
package com.here.mobility.catbus.utils

import kotlin.math.absoluteValue

/**
 * The range is inclusive, so the default of 6 yields seven URLs.
 */
fun getStubCoverImages(count: Int = 6) = (0..count).map { "https://picsum.photos/720/316/?image=$it" }

/**
 * A given id always maps to the same image index.
 */
fun getStubCoverImage(id: String) =
        "https://picsum.photos/720/316/?image=${id.hashCode().absoluteValue % 1000}"
