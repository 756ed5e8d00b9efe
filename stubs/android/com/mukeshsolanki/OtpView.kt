// Stand-in for the OTP input view, which no registry serves: see the README's Stand-ins section.
// A plain EditText for the digits.
package com.mukeshsolanki

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
