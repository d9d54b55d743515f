package com.base.bean

/** A button (its [name], the [link] a tap opens) or, in [type_arg], a group of them. */
class ControlBean(val name: String? = null, val link: String? = null, val type_arg: TypeArg? = null) {

    class TypeArg(val line: String? = null, val line_btn: String? = null, val control: List<ControlBean>? = null)
}
