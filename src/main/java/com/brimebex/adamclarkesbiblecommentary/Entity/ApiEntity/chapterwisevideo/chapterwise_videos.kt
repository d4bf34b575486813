/*
 * Describes one video tied to a book and chapter: its ids, version, duration, name, thumbnail
 * image and address, each kept as a string.
 */
package com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.chapterwisevideo

class chapterwise_videos {
    /** One video of a chapter. */
    data class Data(
        val book_num: String,
        val chapter_id: String,
        val id: String,
        val version_id: String,
        val videoDuration: String,
        val video_name: String,
        val video_thumbimage: String,
        val video_url: String
    )
}
