/*
 * Exposes String values produced by functions in the native "development" library, which is loaded
 * once during class initialization. Callers create an instance and call its external methods, each
 * answered by native code.
 */
package com.brimebex.adamclarkesbiblecommentary.Utils

// Configuration values are supplied by the native "development" library.
class Development {
    companion object {
        init {
            try {
                // Runs once, during static initialization of Development, so the library is loaded
                // before any instance method can be called.
                System.loadLibrary("development")
            } catch (e: UnsatisfiedLinkError) {
                // A load failure is only printed, not rethrown, so the class still initializes;
                // each external call would then throw UnsatisfiedLinkError when invoked.
                e.printStackTrace()
            }
        }
    }

     /**
      * Every external method binds to a native symbol built from this package, class and method
      * name, so renaming or moving any of them breaks that binding.
      */
     external fun getOlyBible():String

     external fun getDevelopmentOlyBible():String

     external fun getAdsManager():String

     external fun getBackGroundMusicPlay():String

     external fun getShareUrl():String

     external fun getfeedbackLink():String

     external fun getsurvayUrl():String

     external fun getquizApi():String

     external fun getcommentrybibleUrl():String

     external fun getDontationDashboardUrl():String

     external fun getfreshergateApi():String

     external fun getskyraanappsApi():String

     external fun getDevloperUrl():String

     external fun getZIPPasswordl():String

     external fun getDPPaaword():String

     external fun getPasswordDB():String

     external fun getFontUrl():String

     external fun getDontationUrl():String

     external fun getReadingPlanUrl():String

     external fun getReadingPlanUrlplanDetailsbyPlanId():String

     external fun getBibleTermsCondition():String

     external fun getBiblePrivacyPolicy():String

     external fun getGuranTermsCondition():String

     external fun getGuranPrivacyPolicy():String

     external fun getFAQUrl():String

     external fun getFAGQuestionUrl():String

     external fun getChapterviceVideo():String

     external fun getWebsiteUrl():String

     external fun getMailId():String

     external fun getSkyraanWebsite():String

     external fun getFeedbackUrl():String

     external fun getSoicalLoginURL():String

     external fun getLiveUrl():String

     external fun getMusicUrl():String

     external fun getTalktoSupport():String

     /**
      * Its native symbol uses this name exactly as written, without a get prefix.
      */
     external fun nearByChurchApi():String
}
