/*
 * Shows a fixed set of Dota 2 info pages one at a time, with next and previous buttons to step
 * through them. applyInfo fills the shared data list, index points at the page on screen, and
 * loadTextContent draws data[index] into the toolbar title, text view and image. The click
 * handlers in initView change index and button visibility, then call loadTextContent, so index
 * must be within 0..data.size - 1 whenever that call runs. Items flagged as HTML are parsed with
 * an image getter, and the rest are shown as plain text.
 */
package com.dorberex.profidt

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.dorberex.profidt.databinding.ActivityAllAboutDotaBinding

/**
 * All screen state is held in fields. index is not written to savedInstanceState, so a recreated
 * activity rebuilds the list and starts again at page 0.
 */
class AllAboutDotaActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initAll runs. The click listeners and loadTextContent reach
     * every view through it.
     */
    private lateinit var binding: ActivityAllAboutDotaBinding
    /**
     * Filled only by applyInfo. loadTextContent indexes it directly, so it must be non-empty
     * before the first render.
     */
    private val data: MutableList<Dota2InfoItem> = mutableListOf()
    /**
     * Position of the page on screen, kept in 0..data.size - 1 in normal use. Both click handlers
     * change it before rendering.
     */
    private var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllAboutDotaBinding.inflate(layoutInflater)
        // The inflated root must be the content view before initAll, because initView attaches
        // listeners to views from this same binding.
        setContentView(binding.root)
        initAll()
    }
    private fun initAll() {
        // Only registers listeners here. Nothing is drawn until the steps below.
        initView()
        // Must run before loadTextContent. data[0] on an empty list would throw
        // IndexOutOfBoundsException.
        applyInfo()
        // Draws the first page, since index is still 0.
        loadTextContent()
    }
    private fun initView() {
        // The toolbar's navigation icon acts as the system back action and leaves the screen.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.nextBtn.setOnClickListener {
            // Any forward step leaves at least one earlier page, so the previous button is shown
            // unconditionally.
            binding.prevBtn.isVisible = true
            // With index kept at most data.size - 1, this test passes whenever the button is
            // visible and can be clicked.
            if (index < data.size) {
                binding.nextBtn.isVisible = true
                // Incremented before rendering, so loadTextContent draws the new page.
                index++
                loadTextContent()
                // With five items, a tap at index 3 moves to 4, which equals data.size - 1. The
                // button is then hidden, so no tap can push index to 5.
                if (index == data.size - 1) {
                    binding.nextBtn.isVisible = false
                }
            } else {
                // Reached only when index is already at or past data.size, and then only hides the
                // button.
                binding.nextBtn.isVisible = false
            }
        }
        binding.prevBtn.setOnClickListener {
            // Any backward step leaves a later page, so next is shown again.
            binding.nextBtn.isVisible = true
            // Keeps index from going below zero. A tap at 0 changes nothing.
            if (index > 0) {
                index--
                loadTextContent()
            }
            // Checked after the decrement. Going from 1 to 0 hides the previous button in the same
            // tap.
            if (index == 0) {
                binding.prevBtn.isVisible = false
            }
        }
    }
    /**
     * Draws data[index] into the toolbar, text and image. The footnote pattern matches exactly one
     * digit between brackets, so "[3]" is removed but "[12]" stays in the text.
     */
    private fun loadTextContent() {
        // Throws IndexOutOfBoundsException if index is outside the list, so callers must move
        // index only within bounds.
        val item = data[index]
        // Without this reset, a new page would open at the scroll offset left by the previous one.
        binding.content.scrollTo(0,0)
        // Each page shows its own title in the toolbar rather than a fixed label.
        binding.toolbar.title = item.title
        // Strip footnote markers such as "[1]"
        val str = item.dota2Desc.replace("""\[\d\]""".toRegex(), "")
        // Only items flagged isContentHtml are parsed as HTML, and the image getter is what turns
        // their <img src> tags into drawables. HTML parsing would collapse \n into single spaces, so
        // their line breaks become <br> first; plain items are set as raw text, keeping \n and \t.
        binding.contentText.text =
            if (item.isContentHtml) HtmlCompat.fromHtml(str.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY,
                Dota2GuideImageGetter(resources), null)
            else str
        // Every item in applyInfo sets a drawable id, so the image changes on each page turn.
        binding.img.setImageResource(item.img)
    }
    private fun applyInfo() {
        // Clearing first makes a second call replace the list instead of appending a duplicate
        // set.
        data.clear()
        // Five items are defined. Only the second sets isContentHtml = true and holds <img src>
        // tags. The others omit the flag and take the class default, and their layout depends on
        // raw \n and \t. In Kotlin strings, "$ 7 037 255" and "$16 803 561" stay literal, because
        // a template starts only when $ is followed by an identifier or a brace, not by a space or
        // digit.
        data.addAll(listOf(
            Dota2InfoItem(
                title = "Dota 2",
                dota2Desc =
                "Dota 2 — компьютерная многопользовательская командная игра жанра стратегия в реальном времени с элементами компьютерной ролевой игры, реализация известной карты " +
                        "DotA для игры Warcraft III в отдельном клиенте. \n" +
                        "\n" +
                        "В игре участвуют две команды по пять человек. Одна команда играет за светлую сторону, другая — за темную. Каждый игрок управляет одним героем, каждый из которых обладает особыми навыками и умениями. Герой может получать опыт для повышения своего уровня, зарабатывать золото, покупать и собирать предметы, которые усиливают его или дают дополнительные способности. Каждый игрок постоянно получает небольшое количество золота от своей базы, а также зарабатывает небольшие порции золота за убийство вражеских существ и большие — за убийство героев. Команды рассредотачиваются по линиям, на которых происходит борьба с вражескими героями и отрядами крипов под управлением компьютера, которые каждые полминуты появляются на базах команд. Цель игры — уничтожить главное здание на вражеской базе.\n" +
                        "\n" +
                        "Дата выхода: 9 июля 2013\n" +
                        "Жанры: MOBA (МОБА)\n" +
                        "Издатель: Valve Software\n" +
                        "\n" +
                        "Минимальные требования:\n" +
                        "\t• Операционная система: Windows 7\n" +
                        "\t• Процессор: Dual core from Intel or AMD at 2.8 GHz\n" +
                        "\t• Видеокарта: nVidia GeForce 8600/9600GT, ATI/AMD Radeon HD2600/3600\n" +
                        "\t• Оперативная память (Гб): 4.0\n" +
                        "\t• Место на диске (Гб): 8.0",
                img = R.drawable.img_1,
            ),
            Dota2InfoItem(
                title = "Гайд для новичков Dota 2 — Разбор всего и обучение",
                dota2Desc =
                "Настройки клиента для комфортной игры\n" +
                        "Прежде чем начинать осваивать какую-либо современную игру, её необходимо правильно настроить. В Dota 2 игрокам предлагается множество различных настроек, перейти в которые можно с главного меню. Для этого просто кликните по кнопке со значком шестеренки.\n" +
                        "\n" +
                        "\n" +
                        "Графика\n" +
                        "\n" +
                        "Первым делом предлагаем заняться настройкой графики игры. В этом случае вам понадобится:\n" +
                        "\n" +
                        "1. Открыть раздел «Графика».\n" +
                        "<img src=\"img_2.png\">\n" +
                        "\n" +
                        "\n" +
                        "2. Выбрать разрешение экрана. Если хотите добиться максимального FPS, то зайдите в «Расширенные настройки» и выберите режим отображения «На весь экран», а если собираетесь постоянно «альтабаться», то просто поставьте галочку «Текущее разрешение экрана».\n" +
                        "\n" +
                        "<img src=\"img_3.png\">\n" +
                        "\n" +
                        "3. Выбрать необходимые параметры в разделе «Обработка». Если играете на мощном ПК, то просто включайте все предложенные настройки, если играете на среднем ПК, то отключите: Анимированные портреты, Карты нормалей, Фауна, Трава, Высокое качество воды, Анимация деревьев. Если играете на слабом ПК, то воспользуйтесь разделом «Простые настройки» и выкрутите ползунок на минимум.\n" +
                        "\n" +
                        "<img src=\"img_4.png\">\n" +
                        "\n" +
                        "4. Выставьте нужные параметры графики. Для этого есть три вкладки: Качество текстур, Качество эффектов и Качество теней. Здесь все выбираем в зависимости от комплектующих вашего ПК (если игра не будет тормозить и проседать по ФПС, то ставьте максимум, если начнутся лаги, то снижайте качество).\n" +
                        "<img src=\"img_5.png\">\n" +
                        "\n" +
                        "5. Качество обработки экрана. Здесь также выбирайте в зависимости от того, какой у вас ПК (рекомендуем не выставлять значение ниже 50%, так как графика станет слишком плохой).\n" +
                        "\n" +
                        "6. Максимальный FPS. В настройках графики доступно два ползунка с определением максимальной частоты кадров в секунду. Рекомендуем выставлять их на максимум, чтобы игра не занижала вам FPS, хотя если вы уверены, что ваш ПК не тянет столько кадров, то выставьте меньшее значение.\n" +
                        "\n" +
                        "<img src=\"img_6.png\">",
                isContentHtml = true,
                img = R.drawable.img_2_2,
            ),
            Dota2InfoItem(
                title = "Рейтинги команд",
                dota2Desc = "Рейтинг команд Dota 2 по версии CQ.ru:\n" +
                        "\t1. PSG.LGD:\n" +
                        "\t\t Призовые: $ 7 037 255; Winrate: 60%\n" +
                        "\t2. Team Secret:\n" +
                        "\t\t Призовые: $ 15 783 970; Winrate: 70%\n" +
                        "\t3. Tundra Esports:\n" +
                        "\t\t Призовые: $ 720 606; Winrate: 70%\n" +
                        "\t4. Team Aster:\n" +
                        "\t\t Призовые: $ 1 533 608; Winrate: 40%\n" +
                        "\t5. Team Liquid:\n" +
                        "\t\t Призовые: $ 23 240 728; Winrate: 70%\n" +
                        "\t6. OG:\n" +
                        "\t\t Призовые: $ 35 441 252; Winrate: 30%\n" +
                        "\t7. Team Spirit:\n" +
                        "\t\t Призовые: $ 19 907 003; Winrate: 10%\n" +
                        "\t8. Entity:\n" +
                        "\t\t Призовые: $ 15 313; Winrate: 30%\n" +
                        "\t9. Evil Geniuses:\n" +
                        "\t\t Призовые: $ 21 109 564; Winrate: 60%\n" +
                        "\t10. beastcoast:\n" +
                        "\t\t Призовые: $ 1 028 450; Winrate: 40%",
                img = R.drawable.img_7,
            ),
            Dota2InfoItem(
                title = "Недавно прошедший турнир по Dota 2",
                dota2Desc = "Дата начала:\t15 Окт 2022\n" +
                        "Дата завершения:\t30 Окт 2022\n" +
                        "Призовой фонд:\t$16 803 561\n" +
                        "The International 2022 — одиннадцатый турнир серии The International, который пройдет в октябре 2022 года, c 15 по 30 число. Впервые в истории соревнование пройдет в Юго-Восточной Азии, а именно — в Сингапуре.\n" +
                        "\n" +
                        "Место проведения The International 2022 анонсировали несколько дней во время проведения ESL One Stockholm 2022 — в официальном «Твиттере» Dota 2 выкладывались фотографии-тизеры города, который примет The International 11, а официальный анонс появился перед гранд-финалом первого мейджора сезона.\n" +
                        "\n" +
                        "The International 2022 уникален не только из-за места проведения — организаторы также расширили и количество участников турнира. Всего на главном событии года выступят 30 команд, а сам турнир пройдет в четыре этапа. С 8 по 12 октября 2–3 места региональных квалификаций (всего 12 команд) сыграют на турнире Last Chance Qualifier. В групповом этапе с 15 по 18 октября примут участие 20 команд, в том числе 12 лучших по DPC-очкам, победители региональных отборочных и два коллектива из квалификации последнего шанса. 20–23 октября пройдет первая часть плей-офф, матчи примет комплекс SunTec Singapore. 29 и 30 октября состоятся решающие игры за звание чемпиона, которые пройдут на Сингапурском крытом стадионе.\n" +
                        "\n" +
                        "По итогам сезона Dota Pro Circuit прямые приглашения на турнир получили: PSG.LGD, OG, Team Spirit, beastcoast, Team Aster, Thunder Awaken, BOOM Esports, TSM, Tundra Esports, Gaimin Gladiators, Evil Geniuses\n" +
                        "и Fnatic. Не обошлось и без скандалов: за последний, 12-й слот боролись Fnatic и Virtus.pro (Outsiders), и российский коллектив по итогам PGL Arlington Major 2022 должен был попадать на главный турнир года по очкам, но из-за собственной системы подсчета очков у Valve, которая не учитывает дробные значения, Fnatic обогнала VP на один балл и получила прямой инвайт.\n" +
                        "\n" +
                        "1 место:\n" +
                        "\tTBD Призовые $7 633 131\n" +
                        "2 место:\n" +
                        "\tTBD Призовые $2 205 163\n" +
                        "3 место:\n" +
                        "\tTBD Призовые $1 526 667\n" +
                        "4 место:\n" +
                        "\tTBD Призовые $1 017 744\n" +
                        "5-6 место:\n" +
                        "\tPSG.LGD Thunder Awaken призовые $593 659",
                img = R.drawable.img_8,
            ),
            Dota2InfoItem(
                title = "Недавно прошедший турнир по Dota 2",
                dota2Desc =
                "ESL One Malaysia 2022 — крупный LAN-турнир от известного европейского турнирного оператора Electronic Sports League. Соревнование пройдет с 23 по 28 августа в Малайзии.\n" +
                        "\n" +
                        "Всего в турнире примут участие 12 команд. Изначально 7 из них должны были получить прямые приглашения, но неназванный коллектив отказался от участия, поэтому последний слот отдали второму финалисту отборочных в Юго-Восточной Азии. Среди остальных участников представлены коллективы из всех соревновательных регионов, которые или прошли через отборочные, или получили прямые приглашения.\n" +
                        "\n" +
                        "За призовой фонд в размере 400 тысяч долларов США в рамках ESL One Malaysia 2022 поборются известные на мировой сцене коллективы, такие как: OG, Fnatic, Team Liquid, Team Secret и другие.\n" +
                        "\n" +
                        "Формат турнира\n" +
                        "\t•Участники\n" +
                        "\t\t•Двенадцать команд\n" +
                        "\t\t•Шесть приглашенных команд\n" +
                        "\t\t•По одной команде из Европы/СНГ, Китая, Северной Америки и Южной Америки; 2 команды из Юго-Восточной Азии\n" +
                        "\t•Групповой этап: 23 — 25 августа, 2022\n" +
                        "\t\t•Две группы по шесть команд\n" +
                        "\t\t•Система «каждый с каждым», все матчи проходят в формате «лучший из двух»\n" +
                        "\t\t•Две лучшие команды из каждой группы выходят в верхнюю сетку плей-офф\n" +
                        "\t\t•Команды, занявшие 3-е и 4-е места из каждой группы, проходят в нижнюю сетку плей-офф\n" +
                        "\t\t•Остальные команды выбывают\n" +
                        "\t•Плей-офф: 26 — 28 августа, 2022 г\n" +
                        "\t\t•Сетка с выбыванием после двух поражений\n" +
                        "\t\t•Гранд-финал проходит в формате «лучший из пяти», остальные матчи проходят в формате «лучший из трех»",
                img = R.drawable.img_9,
            ),
        ))
    }
}
