package app.params

/** A set of parameters; each kind (TextParam...) is a [Param]. */
class ParamSet {
    abstract class Param
}
