/*
 * Names the fixed set of report reasons, each holding its display text as an English literal
 * rather than a string resource; OTHERS is the catch-all.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

enum class Reports(
    val content: String
) {
  REPORT1(content = "Contains adult or explicit material"),
  REPORT2(content = "Promotes hate or violence."),
  REPORT3(content = "Spreads misleading or fake info"),
  REPORT4(content = "Unwanted or suspicious content."),
  REPORT5(content = "Copies someone else's work or creation."),
  OTHERS(content = "Others")
}
