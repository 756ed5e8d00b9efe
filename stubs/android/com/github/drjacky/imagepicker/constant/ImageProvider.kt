// Stand-in for the image picker, which no registry serves: see the README's Stand-ins section.
package com.github.drjacky.imagepicker.constant

enum class ImageProvider { GALLERY, CAMERA, BOTH }
