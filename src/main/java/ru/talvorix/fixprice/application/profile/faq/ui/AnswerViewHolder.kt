/*
 * Shows one FAQ answer as HTML inside the expandable list, with tappable links. Each tap is logged
 * as an analytics event carrying the URL and is then opened in an external browser. The init block
 * sets LinkMovementMethod once, and setAnswer routes through setTextViewHTML.
 */
package ru.talvorix.fixprice.application.profile.faq.ui

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.ext.handleUrlClicks
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class AnswerViewHolder(itemView: View) : ChildViewHolder(itemView) {
	var answer: TextView


	init {
		this.answer = itemView.findViewById(R.id.answer) as TextView
		answer.movementMethod = LinkMovementMethod.getInstance()
	}

	fun setAnswer(answer: String?) {
		setTextViewHTML(this.answer, answer)
	}

	/**
	 * Показать HTML-текст, нажатые ссылки открываются во внешнем браузере
	 */
	protected fun setTextViewHTML(text: TextView, html: String?) {
		// On null the view keeps whatever text it already shows.
		html ?: return
		text.text = html.getStyledTextFromHtml()

		text.handleUrlClicks {
			val map = HashMap<String, Any>()
			map.put("url", it)
			FixPriceApplication.getInstance().logEvent("Переход на сайт", map)
			openUrlInBrowser(it)
		}
	}

	/**
	 * Открыть ссылку во внешнем браузере
	 * @param url String
	 */
	fun openUrlInBrowser(url: String) {

		val preparedUrl = if (!(url.startsWith("http://") || url.startsWith("https://"))) "http://$url" else url

		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(preparedUrl))
		itemView.context.startActivity(intent)
	}
}
