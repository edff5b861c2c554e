package unnamed

/**
 * Stands in for the Smartico gamification popups. It shows no popup; it keeps the check that
 * says when one may be shown.
 */
class SmarticoPopupManager {
    var canShow: () -> Boolean = { false }
        private set

    fun start(canShow: () -> Boolean) {
        this.canShow = canShow
    }
}
