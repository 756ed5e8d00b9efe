// Stand-in for the image picker, which no registry serves: see stubs/README.md.
package com.github.drjacky.imagepicker.constant

enum class ImageProvider { GALLERY, CAMERA, BOTH }
