package unnamed

typealias ImageLoader = com.bumptech.glide.Glide
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
