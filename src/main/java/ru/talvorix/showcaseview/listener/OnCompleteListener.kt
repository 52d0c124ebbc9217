package ru.talvorix.showcaseview.listener

interface OnCompleteListener {
    fun onComplete()
}
