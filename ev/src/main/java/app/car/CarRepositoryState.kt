package app.car

/** The one car state of the my-car screens (car.CarRepositoryState). */
typealias CarRepositoryState = car.CarRepositoryState
