/*
 * Keeps the cover images for a gathering and a cursor into them: `subject` holds the current
 * index, starting at 0, and `imagesUrl` holds the loaded list. `getCoverImage` maps each index
 * that `subject` emits to an image. When the list is still empty, it first fetches the images once
 * through the lazy `request`, then moves the image matching the given id into the current slot.
 * `nextImage()` pushes the next index, wrapping to 0, so every subscriber of `getCoverImage` gets
 * the new image. The current/next getters read the same list without subscribing.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import com.here.mobility.catbus.core.data.CoverImage
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CoverImageInteractor(private val gatheringRepository: GatheringsRepository) {

    /**
     * Current index into `imagesUrl`; it is seeded with 0 so a subscriber gets a value at once.
     */
    private val subject = BehaviorSubject.create<Int>().apply { onNext(0) }

    private val imagesUrl = mutableListOf<CoverImage>()

    private val request by lazy {
        gatheringRepository.getGatheringCoverImages().toObservable()
    }

    private fun getSelectedItemPosition(id: String?): Int {
        // Returns -1 when no image has that id, including when id is null and no image id is null.
        return imagesUrl.indexOf(imagesUrl.firstOrNull{ it.imageId == id })
    }

    // Exchanges the image at realPosition with the one at the current position.
    private fun swap(realPosition: Int) {
        // Skipped for -1, meaning not found, and when the image already sits at the current index.
        if (realPosition != subject.value && realPosition >= 0) {
            val image = imagesUrl[realPosition]
            imagesUrl[realPosition] = imagesUrl[subject.value]
            imagesUrl[subject.value] = image
        }
    }

    // Loads the images on first use and moves the one with the given id to the current position.
    fun getCoverImage(id: String? = null): Observable<CoverImage> {
        // The fetch happens only while the list is empty; later index changes just read from the
        // list.
        return subject.flatMap { index ->
            if (imagesUrl.isNotEmpty()) {
                Observable.just(imagesUrl[index])
            } else {
                request.map { images ->
                    imagesUrl.clear()
                    imagesUrl.addAll(images)

                    swap(getSelectedItemPosition(id))

                    return@map imagesUrl[index]
                }
            }
        }
    }

    fun getCurrentImage(): CoverImage? {
        // Null while the list is empty or shorter than the index, for example before the images
        // have loaded.
        return if (subject.value < imagesUrl.size) imagesUrl[subject.value] else null
    }

    fun getNextImage(): CoverImage? {
        return if (subject.value + 1 < imagesUrl.size) imagesUrl[subject.value + 1] else null
    }

    // The property forms the view models read.
    val currentImage: CoverImage? @JvmName("currentImageOrNull") get() = getCurrentImage()

    val nextImage: CoverImage? @JvmName("nextImageOrNull") get() = getNextImage()

    fun nextImage() {
        // Wraps around: with 3 images, index 2 goes back to 0.
        subject.onNext(if (subject.value == imagesUrl.size - 1) 0 else subject.value + 1)
    }
}
