/*
 * Deferred step that moves the game flipper to a stored position in a stored direction. It then
 * refreshes the game detail and the accelerating-game display, and re-toggles the gallery zoom
 * against slideLayout when the gallery is currently scaled.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

final class GameFlipRunnable implements Runnable {

    final ComputerAccelerateFragment fragment;

    final boolean isForward;

    final int position;

    GameFlipRunnable(ComputerAccelerateFragment computerAccelerateFragment, int i, boolean z) {
        this.fragment = computerAccelerateFragment;
        this.position = i;
        this.isForward = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.gameViewFlipper.flipTo(this.position, this.isForward);
        this.fragment.refreshGameDetail();
        this.fragment.updateAcceleratingGame();
        if (this.fragment.isGalleryScaled) {
            this.fragment.gameGallery.toggleZoom(this.fragment.slideLayout);
        }
    }
}
