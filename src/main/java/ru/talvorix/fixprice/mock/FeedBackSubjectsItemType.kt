/*
 * Captures the generic type List<FeedBackSubject> at runtime so Gson can parse a JSON array into
 * that list.
 */
package ru.talvorix.fixprice.mock

import com.google.gson.reflect.TypeToken

import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackSubject

class FeedBackSubjectsItemType : TypeToken<List<FeedBackSubject>>()
