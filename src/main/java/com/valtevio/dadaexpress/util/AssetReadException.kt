package com.valtevio.dadaexpress.util

/**
 * An asset of the app could not be read.
 */
class AssetReadException(message: String, cause: Throwable) : RuntimeException(message, cause)
