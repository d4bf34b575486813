package com.brimebex.adamclarkesbiblecommentary.commonUI

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/** Undoes the URL encoding that senders put on route arguments. */
fun stringDecode(value: String): String = URLDecoder.decode(value, StandardCharsets.UTF_8.toString())

/** The encoding that stringDecode undoes. */
fun stringEncode(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
