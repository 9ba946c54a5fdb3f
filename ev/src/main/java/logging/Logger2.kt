package logging

/** The same logger under the name ApiClient imports. */
typealias Logger2 = app.log.Logger2
