package com.brimebex.adamclarkesbiblecommentary.view

import com.brimebex.adamclarkesbiblecommentary.view.home.sharebottomimages

internal object ShareDailyVerse: Function0<Unit> {
  override operator fun invoke() {
    // Close the daily verse popup and sheet, then open the share sheet.
    opendailyversepopup.value = false
                    verseofthedaybottomsheet.value = false
                    sharebottomimages.value = true
                    // The banner view held for the share sheet is reset to null each time this
                    // runs.
                    adView_CollapsibleBannerAds_ShareBottomSheet = null
  }
}
