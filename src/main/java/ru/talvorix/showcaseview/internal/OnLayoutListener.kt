package ru.talvorix.showcaseview.internal
