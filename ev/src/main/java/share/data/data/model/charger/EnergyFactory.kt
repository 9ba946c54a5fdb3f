package share.data.data.model.charger

// Lets Kotlin callers build Energy from a reply's energy with named arguments, the reply's total
// going to sum (total is a Number so this stands beside the constructor).
fun Energy(unit: String?, offPeak: Double?, onPeak: Double?, total: Number?): Energy =
    Energy(unit = unit, offPeak = offPeak, onPeak = onPeak, sum = total?.toDouble())
